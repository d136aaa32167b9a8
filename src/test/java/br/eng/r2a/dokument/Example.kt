/*
 * Reads a document type from the first argument, then prints whether each remaining value
 * validates as that type.
 */
package br.eng.r2a.dokument

import br.eng.r2a.dokument.documents.brazil.CNPJ
import br.eng.r2a.dokument.documents.brazil.CPF

fun main(args: Array<String>) {
    val document = when (args.firstOrNull()) {
        "CPF" -> CPF
        "CNPJ" -> CNPJ
        else -> {
            println("Usage: CPF|CNPJ value [value ...]")
            // Ends main early, so no value is validated when the type is missing or unknown.
            return
        }
    }
    for (value in args.drop(1)) {
        println("$value: ${DokumentValidator(value, document).validate()}")
    }
}
