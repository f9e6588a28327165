package com.sky.maker;

/**
 * Array IDs use type 0x05. Indices do not follow name order here: comic_type_name is entry 0 and
 * UMgenderList is entry 5.
 */
public final class R$array {
    public static final int UMageList=0x7f050004;
    public static final int UMgenderList=0x7f050005;
    public static final int category_count=0x7f050003;
    public static final int category_name=0x7f050002;
    public static final int comic_type=0x7f050001;
    public static final int comic_type_name=0x7f050000;
}
