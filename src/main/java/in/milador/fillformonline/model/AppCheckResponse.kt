/*
 * Response holder whose fields are all nullable with null defaults, each tagged b_2 with its key.
 */
package `in`.milador.fillformonline.model

import ga.b_2

data class AppCheckResponse(

    @field:b_2("data")
    val data: Data? = null,

    @field:b_2("message")
    val message: String? = null,

    @field:b_2("error")
    val error: Any? = null,

    @field:b_2("status")
    val status: Boolean? = null
)
