/*
 * Wraps a nullable list of Record entries, which stays null until something assigns it.
 */
package com.jy.feipai.bean

class IncomeRecord  {
   var list : ArrayList<Record> ?= null

}
