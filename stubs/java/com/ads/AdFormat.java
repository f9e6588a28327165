// Stand-in for the ad SDK's (Baidu mobile ads "lite") ad format.
package com.ads;

enum AdFormat {

    TEXT(1),
    IMAGE(2);

    private int value;

    AdFormat(int value) {
        this.value = value;
    }

    int getValue() {
        return value;
    }
}
