// Stand-in for Play in-app review's request token (com.google.android.play.core.review.ReviewInfo).
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
