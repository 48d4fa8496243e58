/*
 * Gives route tests a way to call the started service through its own ability interfaces. The port
 * and the application's message converters are injected into each test instance. client then
 * builds a Feign proxy that maps each interface method to its HTTP route.
 */
package com.zenronix.workbench;

import feign.Feign;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.cloud.openfeign.support.ResponseEntityDecoder;
import org.springframework.cloud.openfeign.support.SpringDecoder;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.cloud.openfeign.support.SpringMvcContract;

/**
 * Starts the service on a random port and calls its routes through the ability interfaces as
 * Feign clients, the way callers do.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class WbchRouteTestBase {

    @LocalServerPort
    private int port;

    /**
     * Taken as an ObjectFactory because SpringEncoder and SpringDecoder accept converters in that
     * form and look them up when they need them.
     */
    @Autowired
    private ObjectFactory<HttpMessageConverters> messageConverters;

    /**
     * Builds a new proxy on every call, with no state shared between clients. SpringMvcContract
     * reads the Spring MVC mapping annotations on the interface. ResponseEntityDecoder unwraps
     * ResponseEntity return types and passes other types to SpringDecoder.
     */
    protected <T> T client(Class<T> type) {
        return Feign.builder().contract(new SpringMvcContract())
                .encoder(new SpringEncoder(messageConverters))
                .decoder(new ResponseEntityDecoder(new SpringDecoder(messageConverters)))
                .target(type, "http://localhost:" + port);
    }
}
