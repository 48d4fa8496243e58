/*
 * Declares an annotation that carries per-field settings for importing and exporting data: order,
 * label, validation pattern, required check, value mapping and format.
 */
package com.zenronix.workbench.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps these settings readable through reflection while the program runs. The
 * FIELD target allows the annotation only on fields.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ImportField {
	/**
	 * 导入的顺序（默认不导入）
	 * @return
	 */
	int index() default 0;

	/**
	 * 字段的描述
	 * @return
	 */
	String mapping() default "";

	/**
	 * 正则
	 * @return
	 */
	String reg() default "";

	/**
	 * 是否为空校验
	 * @return
	 */
	boolean isMustFill() default false;

	/**
	 * 字段的值要进行转换
	 * @return
	 */
	String[] valueMap() default {""};

	/**
	 * 导入导出时格式化
	 * @return
	 */
	String format() default "";

}
