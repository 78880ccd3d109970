/*
 * Declares SendFilesModel, a class with no fields or methods.
 */
package com.lannovik.myposmaya.utils;

public class SendFilesModel {
}
