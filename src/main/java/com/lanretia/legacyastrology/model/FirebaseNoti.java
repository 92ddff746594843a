/*
 * An empty class in the model package, with no fields or methods.
 */
package com.lanretia.legacyastrology.model;

public class FirebaseNoti {
}
