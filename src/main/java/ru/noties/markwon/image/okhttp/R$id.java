/*
 * Holds one compile-time integer ID constant, readable without creating an instance.
 */
package ru.noties.markwon.image.okhttp;

public final class R$id {

    public static final int markwon_drawables_scheduler = 0x7f090524;
}
