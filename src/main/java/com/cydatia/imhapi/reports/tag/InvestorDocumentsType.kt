/*
 * Pairs each investor document kind with a filter title string and the filter value string it
 * matches.
 */
package com.cydatia.imhapi.reports.tag

internal enum class InvestorDocumentsType(val filterTitle: String, val filterValue: String){
    STATEMENT("reports_text_filter_statement" , "STATEMENT"),
    TRADE_CONFIRMATION("reports_text_filter_confirmation","TRADE_CONFIRMATION"),
    TAX("reports_text_filter_tax","TAX_FORM")
}
