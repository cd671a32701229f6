// Stand-in for the User Messaging Platform's error (com.google.android.ump.FormError): a type
// only, since the consent stand-in never fails.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
