/*
 * Strips dots and hyphens from the raw string, then lets the given Document decide whether the
 * remaining text is valid.
 */
package br.eng.r2a.dokument

import br.eng.r2a.dokument.documents.Document

class DokumentValidator(val documentValue: String, val documentInstance: Document) {
    public fun validate(): Boolean {
        return documentInstance.isValid(removeInvalidChars(documentValue))
    }

    private fun removeInvalidChars(value: String): String {
        return value
            .replace(".", "")
            .replace("-", "")
    }
}
