package com.selrinix.network.utils;

public interface Outcome<T, E> { }
