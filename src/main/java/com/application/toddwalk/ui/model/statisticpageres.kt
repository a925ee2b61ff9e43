/*
 * Pairs a status flag with one Statisticpageobj and has no message field.
 */
package com.application.toddwalk.ui.model

data class statisticpageres(var status: Boolean, var data: Statisticpageobj
)
