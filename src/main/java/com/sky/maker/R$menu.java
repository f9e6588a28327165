package com.sky.maker;

/**
 * Menu IDs of type 0x0a, used with MenuInflater. There are two entries, indices 0 and 1.
 */
public final class R$menu {
    public static final int edit_menu=0x7f0a0000;
    public static final int main_menu=0x7f0a0001;
}
