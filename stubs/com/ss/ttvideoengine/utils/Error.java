// Stand-in for the video engine SDK's error (not served); see TTVideoEngine.
package com.ss.ttvideoengine.utils;

public class Error {
    public final int code;
    public final String description;

    public Error(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override public String toString() { return "Error{code=" + code + ", description=" + description + "}"; }
}
