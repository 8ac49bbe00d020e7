/*
 * Property reference that, called as a function, returns an article's id string.
 */
package gr.valdelor.sportsbook.blog.ui

import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel

internal val ArticleIdProperty = BlogArticleUIModel::id
