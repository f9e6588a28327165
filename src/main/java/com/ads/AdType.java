/*
 * Ad kinds a caller can request; toFormat maps each to the matching AdFormat, and toString gives
 * the lowercase constant name, e.g. IMAGE prints "image".
 */
package com.ads;

public enum AdType {

    TEXT(1),
    IMAGE(2);

    private int code;

    AdType(int code) {
        this.code = code;
    }

    AdFormat toFormat() {
        AdFormat rt = AdFormat.TEXT;
        switch (this) {
            case TEXT:
                rt = AdFormat.TEXT;
                break;
            case IMAGE:
                rt = AdFormat.IMAGE;
                break;
        }
        return rt;
    }

    @Override
    public String toString() {
        return super.toString().toLowerCase();
    }

}
