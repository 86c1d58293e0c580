/*
 * Builds Retrofit clients from a configurator: genRetrofitClient sets one timeout on an OkHttp
 * builder and then lets the configurator add interceptors. The configurator also adds converters
 * to a Retrofit builder for the base URL. The shared Moshi reads ObservableField properties as
 * their plain value and other Kotlin classes by reflection; the base configurator's converters use
 * this same instance.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network

import com.bytedance.sdk.commonsdk.biz.proguard.http.BaseOkHttpConfigurator
import androidx.databinding.ObservableField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds the maker's Retrofit clients: OkHttp with the configurator's hooks, Moshi for JSON. */
object ApiClient {
    /**
     * Factories added with add are asked before those added with addLast, so the ObservableField
     * adapter wins over reflection for those fields.
     */
    @JvmStatic
    val moshi: Moshi = Moshi.Builder().add(JsonAdapter.Factory { type, annotations, moshi -> observableFieldAdapter(type, annotations, moshi) }).addLast(KotlinJsonAdapterFactory()).build()

    /** Beans bound to views hold ObservableField<T>; on the wire it is the plain T. */
    private fun observableFieldAdapter(type: java.lang.reflect.Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A raw ObservableField without a type argument is declined as well, leaving it to the
        // later factories.
        if (Types.getRawType(type) != ObservableField::class.java || type !is ParameterizedType) return null
        val inner = moshi.adapter<Any?>(type.actualTypeArguments[0])
        return object : JsonAdapter<ObservableField<Any?>>() {
            override fun fromJson(reader: JsonReader) = ObservableField(inner.fromJson(reader))
            override fun toJson(writer: JsonWriter, value: ObservableField<Any?>?) = inner.toJson(writer, value?.get())
        }
    }

    /** timeoutMs applies to connect, read and write; 0 or less (or bit 4 of defaults) keeps 10 s. */
    @JvmStatic
    fun genRetrofitClient(configurator: BaseOkHttpConfigurator, baseUrl: String, timeoutMs: Long, defaults: Int): Retrofit {
        // Example: timeoutMs 3000 with defaults 0 gives 3 s; defaults 4 or 5, or timeoutMs 0,
        // gives 10 s.
        val timeout = if (timeoutMs <= 0 || defaults and 4 != 0) 10_000L else timeoutMs
        val client = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .readTimeout(timeout, TimeUnit.MILLISECONDS)
            .writeTimeout(timeout, TimeUnit.MILLISECONDS)
            .also { configurator.configureBuilder(it) }
            .build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .also { configurator.configureRetrofit(it) }
            .build()
    }
}
