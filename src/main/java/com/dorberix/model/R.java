package com.dorberix.model;

public final class R {

    private R() {

    }
}
