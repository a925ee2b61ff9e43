/*
 * Pairs two strings, a walk count and yesterday's walk, with no JSON key annotations.
 */
package com.application.toddwalk.ui.model

data class Statisticpageobj(var walkcount :String, var yesterday_walk :String)
