/*
 * Annotation type with no elements; default retention keeps it out of runtime reflection.
 */
package com.renravex.ehome;

@interface Bind {
}
