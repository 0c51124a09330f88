/*
 * Empty interface that PrintManager implements; it declares no members.
 */
package app.printer

interface PrintQueueable {

}
