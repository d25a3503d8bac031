/*
 * Implements ChannelInfo by returning a fixed code string from each of its two getters.
 */
package com.jallenia.weather.util;

import unnamed.ChannelInfo;

public final class ChannelImpl implements ChannelInfo {

    @Override
    public String getRealChannel() {
        return "001";
    }

    @Override
    public String getChannel() {
        return "003";
    }
}
