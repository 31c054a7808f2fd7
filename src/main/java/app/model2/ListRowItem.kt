package app.model2

/** A row of an options list: a section header or an action. */
interface ListRowItem
