package com.sky.maker;

/**
 * These are dimension IDs of type 0x07, not pixel sizes. Resolve them through Resources to get a
 * size.
 */
public final class R$dimen {
    public static final int updatebar_content_height=0x7f070000;
    public static final int updatebar_height=0x7f070001;
    public static final int updatebar_padding=0x7f070002;
}
