package com.sky.maker;

/**
 * There are no attribute entries, so any R$attr field reference fails to compile.
 */
public final class R$attr {
}
