/*
 * Carries a picked date in milliseconds; the form keeps it as seconds.
 */
package transaction

class DateSelectedEvent(val millis: Long)
