/*
 * Declares an empty public final class with no members or code.
 */
package com.evvitra.TEST_OHRANNIKA;

public final class DataBaseHelper$$ExternalSyntheticApiModelOutline0 {
}
