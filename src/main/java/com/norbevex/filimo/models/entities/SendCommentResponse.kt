/*
 * Wraps the reply to sending a comment in one nullable nested object carrying BaseResponse's type,
 * value and next-page fields.
 */
package com.norbevex.filimo.models.entities

import com.garrinix.androidcore.commons.BaseResponse
import com.garrinix.androidcore.commons.NextPage

data class SendCommentResponse(val commentnewpost: CommentNewPost?){
    data class CommentNewPost(
        override var type: String?,
        override var value: String?,
        override var ui: NextPage?):BaseResponse
}
