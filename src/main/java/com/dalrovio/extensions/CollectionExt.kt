/*
 * Checks that a position lies within the list, from 0 to size minus one.
 */
package com.dalrovio.extensions

fun <T> List<T>.hasPosition(position: Int): Boolean = position in indices
