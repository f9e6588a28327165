package com.sky.maker;

public final class R {
}
