/*
 * Empty marker interface with no methods; types tag themselves by implementing it.
 */
package app.analytics.runtime;

public interface ListMarker {
}
