package gr.valdelor.sportsbook.blog.usecase

import android.content.ContextWrapper
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.contracts.configuration.model.LocalizedDateFormats
import com.selrinix.sportsbook.network.model.BlogArticleAttributesDto
import com.selrinix.sportsbook.network.model.BlogArticleDto
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.TimeZone

class BlogArticlesMapperTest {

    private val formats = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedDateFormats::class.java)) { _, _, _ ->
        "yyyy.MM.dd HH:mm"
    } as LocalizedDateFormats
    private val strings = object : StringResources {
        override fun getString(resId: Int) = "s$resId"
        override fun getFormattedString(resId: Int, vararg formatArgs: Any) = "f$resId"
        override fun getLanguageTag() = "en"
    }
    private val config = object : ConfigurationProvider {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getConfig(configKey: ConfigKey<T>): T = formats as T
    }
    private val mapper = BlogArticlesMapper(
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        RelativeDateFormatter(ContextWrapper(null), strings, config),
    )

    @Test
    fun articlesWithoutIdAreDroppedEachIdIsKeptOnceAndTheDateIsFormattedOrEmpty() = runTest {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val articles = listOf(
                BlogArticleDto(_id = null, _title = "no id"),
                BlogArticleDto(_id = 7, _title = "Derby", _description = "preview", _imageUrl = "img/7",
                    _dateUnixTimestamp = 1_700_000_000_000L, _attributes = BlogArticleAttributesDto(_hasVideo = true)),
                BlogArticleDto(_id = 9, _title = "Undated"),
                BlogArticleDto(_id = 7, _title = "Derby again"),
            )

            val mapped = with(mapper) { articles.toBlogArticles() }

            assertEquals(
                listOf(
                    BlogArticleUIModel("7", "Derby", "preview", "img/7", hasVideo = true, date = "2023.11.14 22:13"),
                    BlogArticleUIModel("9", "Undated", "", "", hasVideo = false, date = ""),
                ),
                mapped,
            )
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
