package jp.co.renmeto.zalnoro.model

/**
 * Whether a category's questions open their detail from the results.
 */
class Gallery(val enabled: Boolean)
