/*
 * Three non-null values with no defaults, so every one must be supplied at construction.
 */
package `in`.milador.fillformonline.model

data class CompleteRequestListModel(
    val name : String,
val examname : String,
    val time : Long
)
