/*
 * Holds a cyber name and total fee together with a request ID.
 */
package `in`.milador.fillformonline.model

data class TotalRequestDetailModel(
    val cyberName: String,
    val totalFee: String,
    val reqID: String
)
