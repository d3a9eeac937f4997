package transaction

/** The transaction was saved: close the form; refresh = the opener should reload. */
class TransactionSaved(val refresh: Boolean)
