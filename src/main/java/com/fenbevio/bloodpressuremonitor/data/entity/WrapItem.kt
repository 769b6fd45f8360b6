/*
 * Pairs one BloodItem with its TagItem notes; holds no logic.
 */
package com.fenbevio.bloodpressuremonitor.data.entity

data class WrapItem(val bloodItem: BloodItem,
                    val notes: List<TagItem>)
