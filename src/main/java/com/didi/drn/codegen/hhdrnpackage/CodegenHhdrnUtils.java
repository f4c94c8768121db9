/*
 * Non-instantiable class: a private constructor and no other members.
 */
package com.didi.drn.codegen.hhdrnpackage;

public final class CodegenHhdrnUtils {
    private CodegenHhdrnUtils() {
    }
}
