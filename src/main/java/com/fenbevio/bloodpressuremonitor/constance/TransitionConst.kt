/*
 * Declares string key constants, each holding a camel-case key value.
 */
package com.fenbevio.bloodpressuremonitor.constance

const val EXTRAS_TRANSITION_DATA = "extrasTransitionData"
const val EXTRAS_ID = "extrasId"
const val EXTRAS_FEATURE = "extrasFeature"
const val HAS_SHOW_ADS = "hasShowAds"
