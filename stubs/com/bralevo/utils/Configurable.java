// Stand-in for the slot engine: something set up from a config.
package com.bralevo.utils;

public interface Configurable<T> {
    void setup(T cfg);
}
