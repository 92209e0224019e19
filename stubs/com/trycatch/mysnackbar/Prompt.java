package com.trycatch.mysnackbar;

/** Stand-in for TSnackbar's Prompt: the kinds of message, each with its background colour. */
public enum Prompt {
    ERROR(0xFFE53935),
    SUCCESS(0xFF43A047);

    final int color;

    Prompt(int color) {
        this.color = color;
    }
}
