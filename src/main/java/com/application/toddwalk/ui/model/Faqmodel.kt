/*
 * Holds an FAQ title and description; as a plain class, not a data class, two instances compare
 * equal only by reference.
 */
package com.application.toddwalk.ui.model

class Faqmodel(
    var faqtitle:String,
    var faqdescription:String){
}
