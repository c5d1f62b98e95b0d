/*
 * Annotation with no elements; lacking @Retention, runtime reflection cannot see it.
 */
package unnamed;

@interface ClassMarker {
}
