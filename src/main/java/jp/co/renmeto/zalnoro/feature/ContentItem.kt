package jp.co.renmeto.zalnoro.feature

/**
 * An entry of the HTML menu.
 */
class ContentItem(val title: String)
