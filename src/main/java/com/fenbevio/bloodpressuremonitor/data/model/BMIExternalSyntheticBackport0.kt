/*
 * Declares an empty class with no fields or methods.
 */
package com.fenbevio.bloodpressuremonitor.data.model

class BMIExternalSyntheticBackport0
