/*
 * Wraps one ReportComment with an optional jump index, both keyed by NameAlias.
 */
package app.livesession

import app.annotation.NameAlias
import com.zalbevio.woo.data.model.ReportComment

data class ReportRequest(

    @NameAlias("comments")
    val comments: ReportComment,

    @NameAlias("jump_index")
    val jumpIndex: Int?
)
