/*
 * Contract for validators; DokumentValidator calls isValid with dots and hyphens already stripped.
 */
package br.eng.r2a.dokument.documents

interface Document {
    public fun isValid(documentValue: String): Boolean
}
