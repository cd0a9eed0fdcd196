// Stand-ins for the Teleport SDK's web view messages (the SDK is not on Maven Central): a resolve and a send message
// to the page, each with its parameters, which Moshi writes as JSON.
package com.teleport.core.webview

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MessageParams(val values: Map<String, Any?>) {
    fun toJson(moshi: Moshi): String =
        moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            .toJson(values)
}

class NativeResolveMessage(val params: MessageParams)

class NativeSendMessage(val params: MessageParams)
