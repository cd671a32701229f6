// Stand-in for the User Messaging Platform's request parameters
// (com.google.android.ump.ConsentRequestParameters): the builder keeps nothing, since no consent
// form is ever requested.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
