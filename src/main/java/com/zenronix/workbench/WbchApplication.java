/*
 * Boots the Spring application context, with component scanning and auto-configuration rooted at
 * this package.
 */
package com.zenronix.workbench;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 工作台服务启动类
 */
@SpringBootApplication
public class WbchApplication {

    public static void main(String[] args) {
        SpringApplication.run(WbchApplication.class, args);
    }
}
