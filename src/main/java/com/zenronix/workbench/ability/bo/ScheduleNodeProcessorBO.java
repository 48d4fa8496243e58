/*
 * Serializable Lombok record that links one node, by numeric id, to one processor given by an
 * Integer type, string id and name.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ScheduleNodeProcessorBO implements Serializable {

    private static final long serialVersionUID = 2023022081599969913L;

    private Long nodeId;

    private Integer processorType;

    private String processorId;

    private String processorName;
}
