package br.eng.r2a.dokument.documents.brazil

import br.eng.r2a.dokument.documents.Document

object CNPJ : Document {
    override fun isValid(documentValue: String): Boolean {
        TODO("Not yet implemented")
    }
}
