/*
 * Wraps one display string; the service home model uses it for its two lock texts.
 */
package app.cashback.handlers

class Description(val desc:String) {

}
