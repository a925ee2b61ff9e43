/*
 * Wraps a Boolean status and a message around a list of Withdrawarrres entries.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class Withdrawresponse (
  var status  : Boolean,
  var message : String,
  var data    : ArrayList<Withdrawarrres>
)
